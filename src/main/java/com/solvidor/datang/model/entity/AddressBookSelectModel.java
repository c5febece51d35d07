package com.solvidor.datang.model.entity;

/**
 * 通讯录已选中的联系人实体类
 * 通用功能模块
 */
public class AddressBookSelectModel {
}
