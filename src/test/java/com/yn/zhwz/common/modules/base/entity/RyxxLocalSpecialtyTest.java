/*
 * Checks the list of local specialties owned by Ryxx. Adding items to a new person writes one
 * linked row per item, and removing an item deletes its row. Clearing deletes the remaining rows
 * but keeps the person, and both remove and clear do nothing on a list that was never created.
 */
package com.yn.zhwz.common.modules.base.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class RyxxLocalSpecialtyTest extends JpaTest {

    /**
     * Counts rows by the personnel_info column with native SQL, so the check sees what was
     * committed rather than any in-memory list.
     */
    static long linkedRows(Long personId) {
        return inTx(em -> ((Number) em.createNativeQuery("select count(*) from BASE_DFZYXX where personnel_info = ?1")
                .setParameter(1, personId).getSingleResult()).longValue());
    }

    static Long savePersonWithTwoSpecialties() {
        Ryxx person = new Ryxx("钱七", null);
        person.addLocalSpecialty(new Dfzyxx());
        person.addLocalSpecialty(new Dfzyxx());
        return save(person).getId();
    }

    @Test
    void addCreatesTheListAndWritesTheLink() {
        Long id = savePersonWithTwoSpecialties();
        assertEquals(2, linkedRows(id));
        // size is taken inside the transaction, where the lazy list can still be loaded from the
        // database.
        assertEquals(2, (int) inTx(em -> em.find(Ryxx.class, id).getLocalSpecialty().size()));
    }

    @Test
    void removeDeletesThatRowAndClearDeletesTheRest() {
        Long id = savePersonWithTwoSpecialties();
        Long removed = inTx(em -> {
            Ryxx person = em.find(Ryxx.class, id);
            Dfzyxx item = person.getLocalSpecialty().get(0);
            // The person is managed here, so the commit at the end of inTx turns this removal into
            // a deleted row, which the next two checks confirm.
            person.removeLocalSpecialty(item);
            return item.getId();
        });
        assertNull(inTx(em -> em.find(Dfzyxx.class, removed)));
        assertEquals(1, linkedRows(id));

        inTx(em -> {
            em.find(Ryxx.class, id).clearLocalSpecialty();
            return null;
        });
        assertEquals(0, linkedRows(id));
        // Clearing the list deletes only the specialty rows; the person row remains.
        assertNotNull(inTx(em -> em.find(Ryxx.class, id)));
    }

    @Test
    void removeAndClearDoNothingOnANullList() {
        Ryxx person = new Ryxx("孙八", null);
        person.removeLocalSpecialty(new Dfzyxx());
        // Neither call creates the list, so it is still null afterwards.
        person.clearLocalSpecialty();
        assertNull(person.getLocalSpecialty());
    }
}
