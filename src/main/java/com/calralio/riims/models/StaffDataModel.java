/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.calralio.riims.models;

public class StaffDataModel {}
