package com.obmevel.inloancash.bean;

/**
 * Posted by the consent screen: code 200 when the user agrees.
 */
public class India_User_Message_ListInfoBean extends BaseBean {
}
