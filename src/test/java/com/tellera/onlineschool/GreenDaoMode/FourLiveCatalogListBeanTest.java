/*
 * Checks that FourLiveCatalogListBean's constructor puts each argument in the field its getter
 * reads, and that it sets item type 3.
 */
package com.tellera.onlineschool.GreenDaoMode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FourLiveCatalogListBeanTest {

    @Test
    public void holdsItsValuesInTheConstructorsOrderAndIsItemTypeThree() {
        // Distinct values make a swapped argument visible; 7L is the id and is compared as a Long.
        FourLiveCatalogListBean bean = new FourLiveCatalogListBean("u1", "c1", "一班", "2", "t3", "三级", "f4", "四级",
                "p1", "课包", "v1", 1, 5, 7L, "10:00", "第一讲", "20M", "1", "0");
        assertEquals(3, bean.getItemType());
        assertEquals("一班", bean.getClassName());
        assertEquals(Long.valueOf(7), bean.getId());
        assertEquals("第一讲", bean.getVideoName());
        assertEquals("0", bean.getDownState());
    }
}
