package com.solvidor.datang.ui.module.member.model;

import com.solvidor.datang.model.entity.AccountDetailListModel;

/** A training-voucher record: a row like the purse's records (description, time, signed amount). */
public class TrainingVouchersRecord extends AccountDetailListModel {
}
