/*
 * Carries a level, name, description, category and image URL for one item. The fields are
 * package-private, and level and description have setters but no getters, so code outside
 * com.mironia.model can write them but not read them back.
 */
package com.mironia.model;

public class GameItem {
	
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
	
	public String getCategory(){
		return category ;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	public String getImageUrl(){
		return imageUrl;
	}
    
	public void setCategory(String category){
		this.category = category;
	}
	
	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}
}
