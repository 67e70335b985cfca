/*
 * Holds one profile: name, contact number, city, age, interests and an image resource id, all
 * public fields set once by the constructor.
 */
package com.meltelin.girlmobnum.activity;

public class GirlInfo {
    public String girl_name;
    public String girl_age;
    public String girl_city;
    public String girl_intrest;
    public String girl_contactNumber;
    public int girl_image;

    /**
     * Parameter order differs from field order: the number comes second and the image id fourth.
     */
    public GirlInfo(String girl_name ,String girl_contactNumber, String girl_city , int girl_image,String girl_age,String girl_intrest) {
        this.girl_name = girl_name;
        this.girl_city = girl_city;
        this.girl_age = girl_age;
        this.girl_intrest = girl_intrest;
        this.girl_contactNumber = girl_contactNumber;
        this.girl_image = girl_image;
    }

}
