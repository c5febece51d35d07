package com.solvidor.datang.model.body;

/**
 * 出售房源登记请求体：由 HouseInfoBody 经 Gson 转换而来，字段沿用 HouseInfoBody
 */
public class HouseRegistrationSaleBody extends HouseInfoBody {
}
