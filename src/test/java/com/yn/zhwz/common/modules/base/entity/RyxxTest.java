/*
 * Checks Ryxx persistence. Simple fields, dates and the enum survive a round trip. Every reference
 * is a many-to-one that persons share and that stays after a person is removed. A null duration
 * reads as zero, and toString leaves out nulls without loading the lazy gender.
 */
package com.yn.zhwz.common.modules.base.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.yn.zhwz.common.modules.base.enums.PersonnelType;

import java.time.LocalDate;

import javax.persistence.metamodel.Attribute.PersistentAttributeType;
import javax.persistence.metamodel.SingularAttribute;

import org.hibernate.Hibernate;
import org.junit.jupiter.api.Test;

class RyxxTest extends JpaTest {

    @Test
    void savesAPersonWithNewReferencesAndReadsItBack() {
        Ryxx person = new Ryxx("张三", "张三（一班）");
        person.setIdCard("530102199001011234");
        person.setBirthdayTime(LocalDate.of(1990, 1, 1));
        person.setRetirementTime(LocalDate.of(2015, 9, 30));
        person.setPersonnelType(PersonnelType.EX_SERVICEMEN);
        // Province and gender are unsaved here; the id comparisons below pass only if saving the
        // person saves them too.
        person.setProvince(new Area());
        person.setGender(new Zdx());
        Long id = save(person).getId();

        Ryxx read = inTx(em -> em.find(Ryxx.class, id));
        assertEquals("张三（一班）", read.getNameAndShift());
        assertEquals("530102199001011234", read.getIdCard());
        assertEquals(LocalDate.of(1990, 1, 1), read.getBirthdayTime());
        assertEquals(LocalDate.of(2015, 9, 30), read.getRetirementTime());
        assertEquals(PersonnelType.EX_SERVICEMEN, read.getPersonnelType());
        assertEquals(person.getProvince().getId(), read.getProvince().getId());
        assertEquals(person.getGender().getId(), read.getGender().getId());
        // Never set, the duration still reads as 0.
        assertEquals(0, read.getProfessionalDuration());
        // Read raw through SQL to show that the enum is stored by its name, not by its ordinal.
        assertEquals("EX_SERVICEMEN", inTx(em -> em.createNativeQuery("select personnelType from BASE_RYXX where id = ?1")
                .setParameter(1, id).getSingleResult()));
    }

    @Test
    void personsShareReferencesThatOutliveThem() {
        // Every association among the single-valued attributes of Ryxx must be many-to-one; the
        // attribute name serves as the failure message.
        for (SingularAttribute<? super Ryxx, ?> reference : emf.getMetamodel().entity(Ryxx.class).getSingularAttributes()) {
            if (reference.isAssociation()) {
                assertEquals(PersistentAttributeType.MANY_TO_ONE, reference.getPersistentAttributeType(), reference.getName());
            }
        }
        // Saved first, so both persons below point to the same two rows.
        Zdx male = save(new Zdx());
        Area province = save(new Area());
        Ryxx first = new Ryxx("李四", null);
        Ryxx second = new Ryxx("王五", null);
        for (Ryxx person : new Ryxx[] {first, second}) {
            person.setGender(male);
            person.setProvince(province);
            // merge accepts the detached gender and province. It copies each new person into the
            // context, so first and second themselves stay without ids.
            inTx(em -> em.merge(person));
        }
        Long count = inTx(em -> em.createQuery("select count(r) from Ryxx r where r.gender.id = :g and r.province.id = :p", Long.class)
                .setParameter("g", male.getId()).setParameter("p", province.getId()).getSingleResult());
        assertEquals(2L, count);

        Long removed = inTx(em -> {
            // Two persons match here; setMaxResults(1) lets getSingleResult return one of them
            // instead of failing.
            Ryxx person = em.createQuery("select r from Ryxx r where r.gender.id = :g", Ryxx.class)
                    .setParameter("g", male.getId()).setMaxResults(1).getSingleResult();
            em.remove(person);
            return person.getId();
        });
        assertNull(inTx(em -> em.find(Ryxx.class, removed)));
        // The shared gender and province rows remain after one person referring to them is
        // deleted.
        assertNotNull(inTx(em -> em.find(Zdx.class, male.getId())));
        assertNotNull(inTx(em -> em.find(Area.class, province.getId())));
    }

    @Test
    void nullDurationReadsAsZeroAndToStringSkipsNullsAndLazyReferences() {
        Ryxx person = new Ryxx("赵六", null);
        person.setProfessionalDuration(null);
        person.setGender(new Zdx());
        Long id = save(person).getId();

        Ryxx read = inTx(em -> em.find(Ryxx.class, id));
        assertEquals(0, read.getProfessionalDuration());
        // Only id and name appear; fields left null and the references are omitted.
        assertEquals("Ryxx{id=" + id + ", name=赵六}", read.toString());
        // read is detached once inTx returns; the gender proxy is still unloaded, so toString
        // above never touched it.
        assertFalse(Hibernate.isInitialized(read.getGender()));
    }
}
