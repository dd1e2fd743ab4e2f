/*
 * Holds one place's name, address, coordinates, category and phone as a plain data record. Every
 * field has a getter and a setter. The fields are also public, so callers can read or write them
 * directly without the accessors.
 */
package com.mironia.model;

public class FieldSite {
	public String name;  
	public String address;
	/**
	 * Coordinates are plain doubles that default to 0.0 until set. Neither setter checks the
	 * range.
	 */
	public double latitude;  
	public double longitude;
	public String category;
	public String phone;
	
	
	public String getName() {
		return name;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}


	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}


	public double getLatitude() {
		return latitude;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public double getLongitude(){
		return longitude;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getCategory(){
		return category;
	}

	public String getPhone(){
		return phone;
	}


}
