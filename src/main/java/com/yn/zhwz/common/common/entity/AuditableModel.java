/*
 * Declares id accessors only; each subclass maps its own id field and sequence.
 */
package com.yn.zhwz.common.common.entity;

import javax.persistence.MappedSuperclass;

/**
 * 实体基类
 */
@MappedSuperclass
public abstract class AuditableModel {

    public abstract Long getId();

    public abstract void setId(Long id);
}
