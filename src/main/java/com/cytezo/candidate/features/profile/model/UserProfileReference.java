package com.cytezo.candidate.features.profile.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java, so the reference adapter can use getName()/setName() while other callers use property
 * syntax on the same fields. Gson maps each JSON key to the field of the same name.
 */
public class UserProfileReference implements Serializable {
    private String name;
    private String emailId;
    private String mobileNumber;
    private String designation;
    private String organizationName;
    private String countryPhoneCode;
    private String comment;
    /**
     * The capacityId of the chosen UserProfileReferenceCapacity, or null when none was chosen.
     */
    private Integer capacity;
    /**
     * Validation codes for this card (31, 32, 33, 35); null when the card has no errors.
     */
    private ArrayList<Integer> errorFields;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public ArrayList<Integer> getErrorFields() {
        return errorFields;
    }

    public void setErrorFields(ArrayList<Integer> errorFields) {
        this.errorFields = errorFields;
    }
}
