/*
 * Maps an entity that holds nothing but its generated id and is kept out of the shared cache. Ryxx
 * points to it as the province, and RyxxTest expects one row to be shared by several persons and
 * to outlive them.
 */
package com.yn.zhwz.common.modules.base.entity;

import com.yn.zhwz.common.common.entity.AuditableModel;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 所属省/市/地区/街道/社区
 */
@Entity
@Cacheable(false)
@Table(name = "BASE_AREA")
public class Area extends AuditableModel implements Serializable {

    /**
     * With allocationSize 1, each insert draws a fresh value from BASE_AREA_SEQ instead of
     * reserving a block of ids.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_AREA_SEQ")
    @SequenceGenerator(name = "BASE_AREA_SEQ", sequenceName = "BASE_AREA_SEQ", allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
