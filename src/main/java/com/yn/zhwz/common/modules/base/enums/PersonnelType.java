package com.yn.zhwz.common.modules.base.enums;

/**
 * 人员类型
 */
public enum PersonnelType {

    /** 退伍军人 */
    EX_SERVICEMEN,
    /** 教育情况 */
    EDUCATION,
    /** 公益性岗位 */
    PUBLIC_WELFARE_POST
}
