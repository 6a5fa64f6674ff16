/*
 * Carries one order, its price and product name, from the activity to the plug-in's pay call.
 */
package com.zaxfair.unisdk;

public class PayParams {

	// in cents
	private int price;
	private String productName;

	public int getPrice(){
		return price;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public String getProductName(){
		return productName;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}
}
