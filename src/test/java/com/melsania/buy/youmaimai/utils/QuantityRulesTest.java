package com.melsania.buy.youmaimai.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The unit conversions and gift rules the order and stock screens show quantities with. */
@RunWith(RobolectricTestRunner.class)
public class QuantityRulesTest {

    @Test
    public void smallUnitsAreShownAsWholeBigUnitsPlusTheRest() {
        assertEquals("3箱5个", StringUtils.getBigCount("1", "25", "10", "箱", "个"));
        assertEquals("2箱", StringUtils.getBigCount("0", "20", "10", "箱", "个"));
        assertEquals("0.5个", StringUtils.getBigCount("0", "0.5", "10", "箱", "个"));
        assertEquals("3个", StringUtils.getBigCount("1", "2", "", "", "个"));
        assertEquals(4, StringUtils.getBigCountNumber("2", "25", "10"));
        assertEquals(25.0, StringUtils.getSmallCountNumber("2", "5", "10"), 0);
    }

    @Test
    public void theLargestGiftTierWinsAndPartialSetsGetNothing() {
        assertEquals(3, StringUtils.getRealGift(25, "10", "1", "20", "3", "", ""));
        assertEquals(0, StringUtils.getRealGift(9, "10", "1", "0", "", "", ""));
        assertEquals("0", StringUtils.getRealLadder(4, "5", "a", "10", "b", "20", "c"));
        assertEquals("b", StringUtils.getRealLadder(12, "5", "a", "10", "b", "20", "c"));
    }
}
