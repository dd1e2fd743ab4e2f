/*
 * Carries the same five fields as the item record and adds a getter for description. Level still
 * has only a setter, so outside this package it can be written but not read.
 */
package com.mironia.model;

public class GameListEntry {

	/**
	 * With no constructor assigning defaults, an unset level stays 0 and unset strings stay null.
	 */
	int level;
	String name ;
	String description;
	String category;
	String imageUrl;

	public String getName(){
		return name;
	}
	
	public void setLevel(int level){
		this.level = level;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public String getDescription(){
		return description ;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getCategory(){
		return category ;
	}
	    
	public void setCategory(String category){
		this.category = category;
	}
	
	public String getImageUrl(){
		return imageUrl;
	}
	
	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}
}
