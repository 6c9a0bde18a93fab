/*
 * Reads every nested class of R by reflection and checks each id's package byte, that each class
 * keeps one type byte no other class uses, and that no id repeats.
 */
package com.midevel.patrolappmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachKindHoldsDistinctAppIdsOfItsOwnType() throws IllegalAccessException {
    assertEquals(0x7f13001d, R.string.app_name);
    assertEquals(0x7f060036, R.color.colorPrimary);

    Map<Integer, String> kindOfType = new HashMap<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Integer kindType = null;
      for (Field field : kind.getDeclaredFields()) {
        String name = "R." + kind.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        // Bits 16 to 23 of the id; for 0x7f13001d this gives 0x13.
        int type = (id >>> 16) & 0xff;
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        if (kindType == null) {
          kindType = type;
          // The first field fixes the class's type; put returns an earlier class if that byte was
          // already taken.
          assertNull(name + " type byte is another kind's", kindOfType.put(type, kind.getSimpleName()));
        }
        assertEquals(name + " type byte", kindType.intValue(), type);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
    // Nested classes without fields never register a type, so only kinds holding ids are counted.
    assertEquals(7, kindOfType.size());
  }
}
