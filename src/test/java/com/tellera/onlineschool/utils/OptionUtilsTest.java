/*
 * Checks that OptionUtils treats two answers as equal when they hold the same letters, whatever
 * their order or commas, and maps an option number counted from zero to its letter.
 */
package com.tellera.onlineschool.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OptionUtilsTest {

    @Test
    public void answersMatchOnTheirLettersWhateverTheOrderAndCommas() {
        assertTrue(OptionUtils.isSameAnswer("C,A", "AC"));
        assertTrue(OptionUtils.isSameAnswer("A,,C", "AC"));
        // Fewer letters, or a different letter, make the answers differ.
        assertFalse(OptionUtils.isSameAnswer("A", "AC"));
        assertFalse(OptionUtils.isSameAnswer("A,B", "AC"));
        assertEquals("A", OptionUtils.numberToLetter("0"));
        assertEquals("D", OptionUtils.numberToLetter("3"));
    }
}
