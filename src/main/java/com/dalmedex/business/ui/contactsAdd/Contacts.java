/*
 * Mutable holder for one phone contact, plus whether the user has ticked it.
 */
package com.dalmedex.business.ui.contactsAdd;

/** 通讯录联系人 */
class Contacts {
    boolean isChecked;
    String name;
    String phone;
    /** 分组字母 */
    String sortKey;
}
