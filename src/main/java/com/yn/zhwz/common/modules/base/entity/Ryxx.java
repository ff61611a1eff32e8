/*
 * Models one person record as a JPA entity. Address levels point to Area rows, coded attributes
 * such as gender, education and rank point to Zdx rows, and free text, dates and phone numbers are
 * plain columns. Field groups for general data, veteran details, education and public-welfare
 * posts all share the one table. The local-specialty list is the only child collection: its Dfzyxx
 * rows hold the link back to this person, and addLocalSpecialty keeps both sides in step. Equality
 * and hashing rest on the database id alone.
 */
package com.yn.zhwz.common.modules.base.entity;

import com.google.common.base.MoreObjects;
import com.yn.zhwz.common.common.entity.AuditableModel;
import com.yn.zhwz.common.modules.base.enums.PersonnelType;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 人员信息
 *
 * Single-table entity in BASE_RYXX that is kept out of the second-level cache. Each Area and
 * Zdx association cascades persist and merge but not remove. Saving a person also saves new
 * referenced rows, and deleting a person leaves those rows in place.
 */
@Entity
@Cacheable(false)
@Table(name = "BASE_RYXX")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Ryxx extends AuditableModel implements Serializable {

    /**
     * JPA uses this no-argument constructor when it builds instances from rows. Every field keeps
     * its declared default, so professionalDuration starts at zero and everything else starts as
     * null.
     */
    public Ryxx() {
    }

    /**
     * Fills only name and nameAndShift. The id stays null until persist, and every other field,
     * including all associations and the specialty list, stays null.
     */
    public Ryxx(String name, String nameAndShift) {
        this.name = name;
        this.nameAndShift = nameAndShift;
    }

    /**
     * With allocationSize 1, each insert takes its own value from BASE_RYXX_SEQ. Until then getId
     * returns null, which equals treats as never matching another object.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_RYXX_SEQ")
    @SequenceGenerator(name = "BASE_RYXX_SEQ", sequenceName = "BASE_RYXX_SEQ", allocationSize = 1)
    private Long id;

    /** 所属省 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "province")
    private Area province;
    /** 所属市 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "city")
    private Area city;
    /** 所属地区 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "district")
    private Area district;
    /** 所属街道 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "street")
    private Area street;
    /**
     * 所属社区
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "community")
    private Area community;

    /** 人员类型 */
    @Enumerated(EnumType.STRING)
    private PersonnelType personnelType;
    /** 姓名 */
    private String name;
    /** 身份证号码 */
    private String idCard;
    /** 出生时间 */
    private LocalDate birthdayTime;
    /** 性别 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "gender")
    private Zdx gender;
    /** 政治面貌 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "politica_outlook")
    private Zdx politicaOutlook;
    /** 文化程度 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "culture")
    private Zdx culture;
    /** 民族 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "nation")
    private Zdx nation;
    /** 健康状况 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "physical_condition")
    private Zdx physicalCondition;
    /** 工作单位 */
    @JoinColumn(name = "work_unit")
    private String workUnit;
    /** 工作单位属性 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "work_unit_nature")
    private Zdx workUnitNature;
    /** 岗位 */
    private String post;
    /** 是否属于事业编制人员 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "is_government")
    private Zdx isGovernment;
    /** 工作地点 */
    private String workLocation;
    /** 户籍所在地 */
    private String registeredResidence;
    /** 联系电话 */
    private String phone;
    /** 是否服过兵役 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "is_military_service")
    private Zdx isMilitaryService;

    /** ---------------------关于退伍军人的相关内容------------------------ */
    /** 是否大中专院校毕业生 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "is_college_students")
    private Zdx isCollegeStudents;
    /** 入伍时间 */
    private LocalDate timeOfEnlistment;
    /** 退役时间 */
    private LocalDate retirementTime;
    /** 兵种 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "category_of_troops")
    private Zdx categoryOfTroops;
    /** 军事专业 */
    private String militaryMajor;
    /** 服役时长 */
    private Integer professionalDuration = 0;
    /** 退役岗位 */
    private String demobilizedPost;
    /** 退役军衔 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "retired_rank")
    private Zdx retiredRank;
    /** 地方专业特长 */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "personnelInfo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Dfzyxx> localSpecialty;

    /** ---------------------教育情况------------------------ */
    /** 取向 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "orientation")
    private Zdx orientation;
    /** 学历 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "academic_situation")
    private Zdx academicSituation;
    /** 学习性质 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "learning_type")
    private Zdx learningType;
    /** 姓名（班次） */
    private String nameAndShift;

    /** ---------------------关于公益性岗位的相关内容------------------------ */
    /** 人员类型 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "headcount_type")
    private Zdx headcountType;
    /** 名称 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "headcount_name")
    private Zdx headcountName;
    /** 入伍地点 */
    private String placeOfEnlistment;
    /** 退役部队 */
    private String retiredTroops;
    /** 军人职务 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "rank")
    private Zdx rank;
    /** 户籍地 */
    private String permanentAddress;
    /** 部门职务 */
    private String departmentRank;
    /** 移动电话 */
    private String mobilePhone;
    /** 住宅电话 */
    private String homePhone;
    /** 是否属于退役军人 */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "is_ex_servicemen")
    private Zdx isExServicemen;

    /** 附件 */
    private String attrs;

    @Override
    public Long getId() {
        return this.id;
    }
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The association is fetched lazily, so reading the returned Area's fields can require an open
     * persistence context.
     */
    public Area getProvince() {
        return province;
    }

    /**
     * Each address level is its own foreign key column (province, city, district, street,
     * community), so a caller sets each level separately.
     */
    public void setProvince(Area province) {
        this.province = province;
    }

    public Area getCity() {
        return city;
    }

    public void setCity(Area city) {
        this.city = city;
    }

    public Area getDistrict() {
        return district;
    }

    public void setDistrict(Area district) {
        this.district = district;
    }

    public Area getStreet() {
        return street;
    }

    public void setStreet(Area street) {
        this.street = street;
    }

    public Area getCommunity() {
        return community;
    }

    public void setCommunity(Area community) {
        this.community = community;
    }

    /**
     * The type is stored as the enum constant's name. Renaming a PersonnelType constant stops
     * existing rows from loading, while reordering the constants does not.
     */
    public PersonnelType getPersonnelType() {
        return personnelType;
    }

    public void setPersonnelType(PersonnelType personnelType) {
        this.personnelType = personnelType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public LocalDate getBirthdayTime() {
        return birthdayTime;
    }

    public void setBirthdayTime(LocalDate birthdayTime) {
        this.birthdayTime = birthdayTime;
    }

    /**
     * Returns the linked Zdx row whose key sits in the gender column. Like the other Zdx links, it
     * loads lazily.
     */
    public Zdx getGender() {
        return gender;
    }

    public void setGender(Zdx gender) {
        this.gender = gender;
    }

    public Zdx getPoliticaOutlook() {
        return politicaOutlook;
    }

    public void setPoliticaOutlook(Zdx politicaOutlook) {
        this.politicaOutlook = politicaOutlook;
    }

    public Zdx getCulture() {
        return culture;
    }

    public void setCulture(Zdx culture) {
        this.culture = culture;
    }

    public Zdx getNation() {
        return nation;
    }

    public void setNation(Zdx nation) {
        this.nation = nation;
    }

    public Zdx getPhysicalCondition() {
        return physicalCondition;
    }

    public void setPhysicalCondition(Zdx physicalCondition) {
        this.physicalCondition = physicalCondition;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public Zdx getWorkUnitNature() {
        return workUnitNature;
    }

    public void setWorkUnitNature(Zdx workUnitNature) {
        this.workUnitNature = workUnitNature;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public Zdx getIsGovernment() {
        return isGovernment;
    }

    public void setIsGovernment(Zdx isGovernment) {
        this.isGovernment = isGovernment;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    public String getRegisteredResidence() {
        return registeredResidence;
    }

    public void setRegisteredResidence(String registeredResidence) {
        this.registeredResidence = registeredResidence;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Zdx getIsMilitaryService() {
        return isMilitaryService;
    }

    public void setIsMilitaryService(Zdx isMilitaryService) {
        this.isMilitaryService = isMilitaryService;
    }

    public Zdx getIsCollegeStudents() {
        return isCollegeStudents;
    }

    public void setIsCollegeStudents(Zdx isCollegeStudents) {
        this.isCollegeStudents = isCollegeStudents;
    }

    public LocalDate getTimeOfEnlistment() {
        return timeOfEnlistment;
    }

    public void setTimeOfEnlistment(LocalDate timeOfEnlistment) {
        this.timeOfEnlistment = timeOfEnlistment;
    }

    public LocalDate getRetirementTime() {
        return retirementTime;
    }

    public void setRetirementTime(LocalDate retirementTime) {
        this.retirementTime = retirementTime;
    }

    public Zdx getCategoryOfTroops() {
        return categoryOfTroops;
    }

    public void setCategoryOfTroops(Zdx categoryOfTroops) {
        this.categoryOfTroops = categoryOfTroops;
    }

    public String getMilitaryMajor() {
        return militaryMajor;
    }

    public void setMilitaryMajor(String militaryMajor) {
        this.militaryMajor = militaryMajor;
    }

    /**
     * Returns 0 when the field is null, for example after setProfessionalDuration(null) or when
     * the column holds NULL. Arithmetic on the result therefore needs no null check.
     */
    public Integer getProfessionalDuration() {
        return professionalDuration ==null?0:professionalDuration;
    }

    /**
     * Stores null as given; only the getter turns it into 0.
     */
    public void setProfessionalDuration(Integer professionalDuration) {
        this.professionalDuration = professionalDuration;
    }

    public String getDemobilizedPost() {
        return demobilizedPost;
    }

    public void setDemobilizedPost(String demobilizedPost) {
        this.demobilizedPost = demobilizedPost;
    }

    public Zdx getRetiredRank() {
        return retiredRank;
    }

    public void setRetiredRank(Zdx retiredRank) {
        this.retiredRank = retiredRank;
    }

    /**
     * Returns the live list, not a copy, so adding to it directly skips the back-reference that
     * addLocalSpecialty sets. On a freshly constructed Ryxx the list is null.
     */
    public List<Dfzyxx> getLocalSpecialty() {
        return localSpecialty;
    }

    /**
     * Replaces the list reference as a whole. Because of mappedBy, Dfzyxx holds the join column
     * and only its personnelInfo is written, so each item in the new list needs personnelInfo
     * pointing at this person to be stored as linked.
     */
    public void setLocalSpecialty(List<Dfzyxx> localSpecialty) {
        this.localSpecialty = localSpecialty;
    }

    /**
     * Creates the list on first use, then links both sides. The list entry keeps the in-memory
     * view current, while item.setPersonnelInfo(this) is what JPA stores, since mappedBy makes
     * Dfzyxx the owning side. With cascade ALL, saving this person also saves the item. A null
     * item is added to the list and then throws NullPointerException at setPersonnelInfo.
     */
    public void addLocalSpecialty(Dfzyxx item) {
        if (this.getLocalSpecialty() == null) {
            this.setLocalSpecialty(new ArrayList<>());
        }
        this.getLocalSpecialty().add(item);
        item.setPersonnelInfo(this);
    }

    /**
     * Does nothing when the list was never created. Otherwise the match uses Dfzyxx.equals, and
     * with orphanRemoval an item taken out of the list is deleted from the database at the next
     * flush.
     */
    public void removeLocalSpecialty(Dfzyxx item) {
        if (this.getLocalSpecialty() == null) {
            return;
        }
        this.getLocalSpecialty().remove(item);
    }

    /**
     * Empties the existing list instead of replacing it, keeping the same collection instance, so
     * orphan removal deletes every former item at the next flush. A null list is left null.
     */
    public void clearLocalSpecialty() {
        if (this.getLocalSpecialty() != null) {
            this.getLocalSpecialty().clear();
        }
    }

    public Zdx getOrientation() {
        return orientation;
    }

    public void setOrientation(Zdx orientation) {
        this.orientation = orientation;
    }

    public Zdx getAcademicSituation() {
        return academicSituation;
    }

    public void setAcademicSituation(Zdx academicSituation) {
        this.academicSituation = academicSituation;
    }

    public Zdx getLearningType() {
        return learningType;
    }

    public void setLearningType(Zdx learningType) {
        this.learningType = learningType;
    }

    public String getNameAndShift() {
        return nameAndShift;
    }

    public void setNameAndShift(String nameAndShift) {
        this.nameAndShift = nameAndShift;
    }

    public Zdx getHeadcountType() {
        return headcountType;
    }

    public void setHeadcountType(Zdx headcountType) {
        this.headcountType = headcountType;
    }

    public Zdx getHeadcountName() {
        return headcountName;
    }

    public void setHeadcountName(Zdx headcountName) {
        this.headcountName = headcountName;
    }

    public String getPlaceOfEnlistment() {
        return placeOfEnlistment;
    }

    public void setPlaceOfEnlistment(String placeOfEnlistment) {
        this.placeOfEnlistment = placeOfEnlistment;
    }

    public String getRetiredTroops() {
        return retiredTroops;
    }

    public void setRetiredTroops(String retiredTroops) {
        this.retiredTroops = retiredTroops;
    }

    public Zdx getRank() {
        return rank;
    }

    public void setRank(Zdx rank) {
        this.rank = rank;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getDepartmentRank() {
        return departmentRank;
    }

    public void setDepartmentRank(String departmentRank) {
        this.departmentRank = departmentRank;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public Zdx getIsExServicemen() {
        return isExServicemen;
    }

    public void setIsExServicemen(Zdx isExServicemen) {
        this.isExServicemen = isExServicemen;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two unsaved persons are equal only when they are the same object, so several new Ryxx added
     * to a Set stay distinct. Once saved, any two instances with the same id are equal, even if
     * they were loaded separately.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Ryxx)) {
            return false;
        }

        Ryxx other = (Ryxx) obj;

        // Without this check, Objects.equals(null, null) would return true and every unsaved
        // person would equal every other.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }

        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * The constant keeps the hash from changing when persist assigns the id, so a Ryxx placed in a
     * HashSet before saving is still found there afterwards. All instances share one bucket, and
     * lookups then depend on equals.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        // Prints scalar fields only and touches no association, so printing a detached person
        // triggers no lazy loading of Area, Zdx or Dfzyxx rows. Null values are dropped, so a
        // person built with the two-argument constructor prints just its name.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("personnelType", getPersonnelType())
                .add("name", getName())
                .add("idCard", getIdCard())
                .add("birthdayTime", getBirthdayTime())
                .add("workUnit", getWorkUnit())
                .add("post", getPost())
                .add("workLocation", getWorkLocation())
                .add("registeredResidence", getRegisteredResidence())
                .add("phone", getPhone())
                .add("timeOfEnlistment", getTimeOfEnlistment())
                .add("retirementTime", getRetirementTime())
                .omitNullValues()
                .toString();
    }
}
