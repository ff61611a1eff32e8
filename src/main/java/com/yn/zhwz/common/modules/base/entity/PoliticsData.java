/*
 * Holds one row of daily counters as a JPA entity whose id comes from a database sequence. Its
 * three BigDecimal and three Integer measures start at zero, and their getters also turn a stored
 * null into zero, so callers reading a value never need a null check. Equality rests only on the
 * database id, and a fixed hash keeps an instance's hash the same before and after persist assigns
 * that id.
 */
package com.yn.zhwz.common.modules.base.entity;

import com.google.common.base.MoreObjects;
import com.yn.zhwz.common.common.entity.AuditableModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 党建数据
 *
 * Single-table entity in BASE_POLITICS_DATA that is kept out of the second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "BASE_POLITICS_DATA")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PoliticsData extends AuditableModel implements Serializable {

    /**
     * With allocationSize 1, every insert draws its own value from the sequence, so no block of ids
     * is reserved ahead.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_POLITICS_DATA_SEQ")
    @SequenceGenerator(name = "BASE_POLITICS_DATA_SEQ", sequenceName = "BASE_POLITICS_DATA_SEQ", allocationSize = 1)
    private Long id;

    /** 日新闻阅读数 */
    private BigDecimal dailyNewspaperReading = BigDecimal.ZERO;
    /** 日评时间 */
    private BigDecimal dailyRatingTime = BigDecimal.ZERO;
    /** 每日广播 */
    private BigDecimal radioDaily = BigDecimal.ZERO;
    /** 机构每日点击 */
    private Integer agencyDailyClick = 0;
    /** 网监 */
    private Integer networkSupervision = 0;
    /** 媒体矩阵 */
    private Integer mediaMatrix =0;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getDailyNewspaperReading() {
        return dailyNewspaperReading ==null?BigDecimal.ZERO:dailyNewspaperReading;
    }

    /**
     * Stores the value as given, including null; zero is only substituted when reading.
     */
    public void setDailyNewspaperReading(BigDecimal dailyNewspaperReading) {
        this.dailyNewspaperReading = dailyNewspaperReading;
    }

    public BigDecimal getDailyRatingTime() {
        return dailyRatingTime ==null?BigDecimal.ZERO:dailyRatingTime;
    }

    public void setDailyRatingTime(BigDecimal dailyRatingTime) {
        this.dailyRatingTime = dailyRatingTime;
    }

    public BigDecimal getRadioDaily() {
        return radioDaily ==null?BigDecimal.ZERO:radioDaily;
    }

    public void setRadioDaily(BigDecimal radioDaily) {
        this.radioDaily = radioDaily;
    }

    /**
     * Same guard for an Integer measure: a null field reads as 0, so summing these values does not
     * throw on unboxing.
     */
    public Integer getAgencyDailyClick() {
        return agencyDailyClick ==null?0:agencyDailyClick;
    }

    public void setAgencyDailyClick(Integer agencyDailyClick) {
        this.agencyDailyClick = agencyDailyClick;
    }

    public Integer getNetworkSupervision() {
        return networkSupervision ==null?0:networkSupervision;
    }

    public void setNetworkSupervision(Integer networkSupervision) {
        this.networkSupervision = networkSupervision;
    }

    public Integer getMediaMatrix() {
        return mediaMatrix ==null?0:mediaMatrix;
    }

    public void setMediaMatrix(Integer mediaMatrix) {
        this.mediaMatrix = mediaMatrix;
    }

    /**
     * Two rows with the same database id are equal even as different Java objects. The instanceof
     * check also lets a subclass instance match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PoliticsData)) {
            return false;
        }

        PoliticsData other = (PoliticsData) obj;

        // Without this check, Objects.equals(null, null) would return true, so every unsaved row
        // would equal every other and new rows would collapse into one entry in a Set.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }

        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * The constant means the hash does not change when persist fills in the id, so a row put in a
     * HashSet before saving is still found afterwards. Every instance lands in the same bucket,
     * and lookups then rely on equals.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * The measure getters never return null, so omitNullValues can only drop id, which is null
     * before the first save.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id",getId())
                .add("dailyNewspaperReading",getDailyNewspaperReading())
                .add("dailyRatingTime",getDailyRatingTime())
                .add("radioDaily",getRadioDaily())
                .add("agencyDailyClick",getAgencyDailyClick())
                .add("networkSupervision",getNetworkSupervision())
                .add("mediaMatrix",getMediaMatrix())
                .omitNullValues()
                .toString();
    }
}
