/*
 * Checks that every constant in the generated R classes appears in aapt's resource dump of
 * target/app.ap_, by building each expected id, type and name line and searching the dump text.
 */
package com.galnorio.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Style fields use underscores where resource names use dots, so Theme_App is
                // searched as Theme.App.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                // getInt(null) reads the static id, printed as eight hex digits, so 2131034112
                // becomes 0x7f050000.
                String entry = String.format("0x%08x com.galnorio.app:%s/%s:", field.getInt(null), type.getSimpleName(), name);
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
