/*
 * Carries one feedback entry. It has a setter for each field and, unlike the reply beans, no code
 * or msg.
 */
package com.obmevel.inloancash.bean;

/**
 * One feedback: the opinion, the uploaded image key and the contact.
 */
public class India_User_Opinion_Bean {
    /**
     * The name opinoin is kept as it stands, because the JSON field is matched by this name;
     * renaming it changes the key that is written and read.
     */
    private String opinoin;
    private String img;
    private String email;

    public String getOpinoin() {
        return opinoin;
    }

    public void setOpinoin(String opinoin) {
        this.opinoin = opinoin;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
