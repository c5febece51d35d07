package com.solvidor.datang.model.body;

/**
 * 出售房源介绍编辑请求体：由 HouseIntroBody 经 Gson 转换而来，字段沿用 HouseIntroBody
 */
public class HouseIntroSaleBody extends HouseIntroBody {
}
