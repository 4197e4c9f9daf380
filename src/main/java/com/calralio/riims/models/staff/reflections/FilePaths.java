package com.calralio.riims.models.staff.reflections;

/**
 * One file entry of a reflection; nothing reads its fields.
 */
public class FilePaths {
}
