/*
 * Runs aapt on the built APK and checks that every constant in R's nested classes, except
 * styleable, appears in the resource dump with its id, package, type and name.
 */
package com.valtenex.myfruitjuiceshop;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInTheApk() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
        String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Dots become underscores on both sides, so an entry reads like "0x7f010000
                // com_valtenex_myfruitjuiceshop:string/app_name:".
                String resource = String.format("0x%08x %s:%s/%s:",
                        field.getInt(null), R.class.getPackageName(), type.getSimpleName(), field.getName());
                assertTrue("missing " + resource, table.contains(resource.replace('.', '_')));
            }
        }
    }
}
