/*
 * Holds one regulation record as a set of free-text fields covering season, limits, dates, area,
 * species and contact details, plus a single int count. Every field has a setter that stores the
 * argument as given, with no null, format or range check. Only some fields have getters: count,
 * openDate, closeDate, license and contactEmail, among others, have setters only, so code outside
 * com.mironia.model can fill them in but not read them back. Getters return null for any String
 * field that was never set.
 */
package com.mironia.model;

public class RegulationEntry {
	  /**
	   * Fields are package-private, so code in com.mironia.model can read or change them directly
	   * without the accessors.
	   */
	  String title ;
	  String harvestNote;
	  String huntZone ;
	  String weaponType;
	  String ageLimit;
	  String unitCode;
	  String ruleText;
	  String dateRange ;
	  String extraInfo;
	  String bagNote;
	  String weeklyLimit;
	  String tagNumber;
	  String reportUrl;
	  /**
	   * This is the only numeric field. It stays 0 when setCount is never called, so a zero here
	   * cannot be told apart from an unset value.
	   */
	  int count ;
	  String season ;
	  String limit;
	  String bagLimit ;
	  String dates;
	  String notes ;
	  String area ;
	  String permitType ;
	  String license;
	  /**
	   * Dates are kept as raw strings in several overlapping fields (dates, dateRange,
	   * seasonDates, openDate, closeDate, harvestDate, lastUpdated). Nothing here parses or checks
	   * them, and none is derived from another, so setting openDate leaves seasonDates and
	   * dateRange unchanged.
	   */
	  String seasonDates ;
	  String openDate ;
	  String closeDate ;
	  String speciesName ;
	  String speciesCode ;
	  String harvestDate ;
	  String permitNumber ;
	  String pageUrl ;
	  String contactPhone ;
	  String contactEmail ;
	  String regionCode ;
	  String footnote ;
	  String detailText ;
	  String lastUpdated ;
	  String sourceUrl ;
	  String note2 ;
	  String note3 ;
	  String regionName ;
	
	/**
	 * Of the setters from here through setRegionName, only speciesCode and regionName have
	 * matching getters. The rest store values that only code in com.mironia.model can read,
	 * through the fields themselves.
	 */
	public void setSpeciesCode(String speciesCode) {
		this.speciesCode = speciesCode;
	}

	public void setHarvestDate(String harvestDate) {
		this.harvestDate = harvestDate;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public void setPermitNumber(String permitNumber) {
		this.permitNumber = permitNumber;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public void setNote2(String note2) {
		this.note2 = note2;
	}

	public void setNote3(String note3) {
		this.note3 = note3;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getTitle(){
		return title;
	}
	
	public void setCount(int count){
		this.count = count;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public String getSeason(){
		return season;
	}
	
	public void setDetailText(String detailText){
		this.detailText = detailText;
	}
	
	public String getNotes(){
		return notes ;
	}
	
	public void setSeason(String season){
		this.season = season;
	}
	
	public String getArea(){
		return area ;
	}
	
	/**
	 * limit, bagLimit and weeklyLimit are three independent strings. setLimit and setBagLimit have
	 * no getters, while weeklyLimit can be read through getWeeklyLimit.
	 */
	public void setLimit(String limit){
		this.limit = limit;
	}
	
	public String getWeeklyLimit(){
		return weeklyLimit ;
	}
	
	public void setBagLimit(String bagLimit){
		this.bagLimit = bagLimit;
	}
	
	public String getTagNumber(){
		return tagNumber ;
	}
	
	public void setDates(String dates){
		this.dates = dates;
	}
	
	public String getHarvestNote(){
		return harvestNote ;
	}
	
	public void setNotes(String notes){
		this.notes = notes;
	}
	
	public String getHuntZone(){
		return huntZone ;
	}
	
	public void setArea(String area){
		this.area = area;
	}
	
	public String getWeaponType(){
		return weaponType ;
	}
	
	public void setPermitType(String permitType){
		this.permitType = permitType;
	}
	
	public String getAgeLimit(){
		return ageLimit ;
	}
	
	public void setLicense(String license){
		this.license = license;
	}
	
	public String getUnitCode(){
		return unitCode ;
	}
	
	public void setWeeklyLimit(String weeklyLimit){
		this.weeklyLimit = weeklyLimit;
	}
	
	public String getRuleText(){
		return ruleText ;
	}
	
	public void setSeasonDates(String seasonDates){
		this.seasonDates = seasonDates;
	}
	
	public String getDateRange(){
		return dateRange ;
	}
	
	public void setOpenDate(String openDate){
		this.openDate = openDate;
	}
	
	public String getExtraInfo(){
		return extraInfo ;
	}
	
	public void setCloseDate(String closeDate){
		this.closeDate = closeDate;
	}
	
	public String getBagNote(){
		return bagNote ;
	}
	
	public void setHarvestNote(String harvestNote){
		this.harvestNote = harvestNote;
	}
	
	public String getReportUrl(){
		return reportUrl ;
	}
	
	public void setHuntZone(String huntZone){
		this.huntZone = huntZone;
	}
	
	public String getSpeciesName(){
		return speciesName ;
	}
	
	public void setWeaponType(String weaponType){
		this.weaponType = weaponType;
	}
	
	public String getSpeciesCode(){
		return speciesCode;
	}
	
	public void setAgeLimit(String ageLimit){
		this.ageLimit = ageLimit;
	}
		
	public String getRegionName(){
		return regionName ;
	}
	
	public void setUnitCode(String unitCode){
		this.unitCode = unitCode;
	}
	
	public void setRuleText(String ruleText){
		this.ruleText = ruleText;
	}
	
	public void setDateRange(String dateRange){
		this.dateRange = dateRange;
	}
	
	public void setExtraInfo(String extraInfo){
		this.extraInfo = extraInfo;
	}
	
	public void setBagNote(String bagNote){
		this.bagNote = bagNote;
	}

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
	
	public void setTagNumber(String tagNumber){
		this.tagNumber = tagNumber;
	}
	
	public void setSpeciesName(String speciesName){
		this.speciesName = speciesName;
	}
}
