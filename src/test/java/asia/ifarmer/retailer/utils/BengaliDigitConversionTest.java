/*
 * Plain JUnit checks of the digit converters in Constants. Digits change script in both directions
 * while every other character stays, and dateToLong gives the same time for a date written in
 * either script.
 */
package asia.ifarmer.retailer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BengaliDigitConversionTest {

    @Test
    public void digitsTurnBetweenScriptsAndOtherTextStays() {
        assertEquals("৳ ১২৩৪৫.৬৭৮৯০/কেজি", Constants.convertEnToBn("৳ 12345.67890/কেজি"));
        assertEquals("Total 1250 BDT, 5/3/2024", Constants.convertBnToEn("Total ১২৫০ BDT, ৫/৩/২০২৪"));
        assertEquals(Constants.dateToLong("5/3/2024"), Constants.dateToLong("৫/৩/২০২৪"));
    }
}
