/*
 * Each test class gets one factory, opened before its first test and closed after its last, so the
 * static helpers may be used only in between. Every inTx call ends its EntityManager. Entities it
 * returns are therefore detached, and lazy references on them stay unloaded unless the work
 * touched them.
 */
package com.yn.zhwz.common.modules.base.entity;

import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Opens the zhwz persistence unit and runs each piece of work in its own EntityManager and transaction.
 */
abstract class JpaTest {

    /**
     * Static, so every test of the running class shares it; it is null before open runs.
     */
    static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        emf = Persistence.createEntityManagerFactory("zhwz");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    static <T> T inTx(Function<EntityManager, T> work) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            // The work runs inside the open transaction, so changes it makes to managed entities
            // are flushed by the commit below.
            T result = work.apply(em);
            em.getTransaction().commit();
            return result;
        } finally {
            // Runs whether work or commit throws, so no EntityManager is left open.
            em.close();
        }
    }

    /**
     * Returns the same instance it was given, with its generated id already filled in.
     */
    static <T> T save(T entity) {
        return inTx(em -> {
            em.persist(entity);
            return entity;
        });
    }
}
