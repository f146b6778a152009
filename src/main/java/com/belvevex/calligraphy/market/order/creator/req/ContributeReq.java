/*
 * Request holder tying one order id to a picture address, a seal address and a description.
 */
package com.belvevex.calligraphy.market.order.creator.req;

public class ContributeReq {
  public String orderId;
  //图片地址
  public String picAddr;
  //印章
  public String markAddr;
  //描述
  public String deliverDesc;

  /**
   * The seal argument fills markAddr and server fills deliverDesc.
   */
  public ContributeReq(String orderId, String picAddr, String seal, String server) {
    this.orderId = orderId;
    this.picAddr = picAddr;
    markAddr = seal;
    deliverDesc = server;
  }
}
