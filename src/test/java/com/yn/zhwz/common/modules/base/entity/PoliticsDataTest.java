/*
 * Checks PoliticsData against the database: figures survive a round trip, unset figures read back
 * as zero, and a null mediaMatrix reads as 0 while its column stays null. Equality follows the id,
 * and toString prints zeros for null figures.
 */
package com.yn.zhwz.common.modules.base.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class PoliticsDataTest extends JpaTest {

    @Test
    void savesADayAndReadsItBack() {
        PoliticsData day = new PoliticsData();
        day.setDailyNewspaperReading(new BigDecimal("12.5"));
        day.setAgencyDailyClick(40);
        day.setMediaMatrix(null);
        Long id = save(day).getId();

        PoliticsData read = inTx(em -> em.find(PoliticsData.class, id));
        // compareTo ignores scale, so 12.5 still matches if the column hands back 12.50, which
        // equals would reject.
        assertEquals(0, new BigDecimal("12.5").compareTo(read.getDailyNewspaperReading()));
        assertEquals(40, read.getAgencyDailyClick());
        assertEquals(0, BigDecimal.ZERO.compareTo(read.getRadioDaily()));
        // The getter reports 0 for the null set above, yet the native query below shows that the
        // column was stored as null.
        assertEquals(0, read.getMediaMatrix());
        assertNull(inTx(em -> em.createNativeQuery("select mediaMatrix from BASE_POLITICS_DATA where id = ?1")
                .setParameter(1, id).getSingleResult()));
        // The saved instance and the one loaded in another EntityManager are equal because they
        // share an id.
        assertEquals(read, day);
    }

    @Test
    void equalsByIdAndNeverForTwoUnsaved() {
        PoliticsData a = new PoliticsData();
        PoliticsData b = new PoliticsData();
        // Both ids are null here, so two unsaved instances differ from each other, though each
        // equals itself.
        assertNotEquals(a, b);
        assertEquals(a, a);
        a.setId(7L);
        assertNotEquals(a, b);
        b.setId(7L);
        assertEquals(a, b);
        // Comparing with a Ryxx gives false.
        assertNotEquals(a, new Ryxx());
    }

    @Test
    void toStringListsTheFiguresAndOmitsAMissingId() {
        PoliticsData day = new PoliticsData();
        day.setRadioDaily(null);
        day.setNetworkSupervision(3);
        // radioDaily was set to null yet prints 0, and with no id the id= entry is left out
        // entirely.
        assertEquals("PoliticsData{dailyNewspaperReading=0, dailyRatingTime=0, radioDaily=0, "
                + "agencyDailyClick=0, networkSupervision=3, mediaMatrix=0}", day.toString());
        day.setId(5L);
        assertTrue(day.toString().startsWith("PoliticsData{id=5, "));
    }
}
