package com.jallatec.capp.model.bean.response;

import java.io.Serializable;

/** A recommended goods entry that HomeContract.View's callbacks receive. */
public class TaobaoGoodsResponBean implements Serializable {
}
