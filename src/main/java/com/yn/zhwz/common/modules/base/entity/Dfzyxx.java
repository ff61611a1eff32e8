/*
 * Maps one local specialty row whose personnel_info column links it to its owning Ryxx. The owner
 * adds, removes and clears these rows through its own list methods. This many-to-one side owns the
 * foreign key, so the column is written from personnelInfo.
 */
package com.yn.zhwz.common.modules.base.entity;

import com.yn.zhwz.common.common.entity.AuditableModel;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 地方专业特长
 */
@Entity
@Cacheable(false)
@Table(name = "BASE_DFZYXX")
public class Dfzyxx extends AuditableModel implements Serializable {

    /**
     * Ids come one at a time from BASE_DFZYXX_SEQ, with no block reserved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_DFZYXX_SEQ")
    @SequenceGenerator(name = "BASE_DFZYXX_SEQ", sequenceName = "BASE_DFZYXX_SEQ", allocationSize = 1)
    private Long id;

    /** 所属人员 */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_info")
    private Ryxx personnelInfo;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The owner is loaded lazily, so this may return an unloaded proxy; its id can still be read
     * while the EntityManager is open, as Example does.
     */
    public Ryxx getPersonnelInfo() {
        return personnelInfo;
    }

    /**
     * Sets only this side; the owner's list is left as it was.
     */
    public void setPersonnelInfo(Ryxx personnelInfo) {
        this.personnelInfo = personnelInfo;
    }
}
