package com.calralio.riims.models.datfile;

/**
 * One entry of a class dat file's URL list; nothing reads its fields.
 */
public class DatUrl {
}
