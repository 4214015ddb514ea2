package com.galmelio.androidapps.galmelio.modal;

/**
 * The signed-in user as the sign-in endpoint returns it (Gson model of its results).
 */
public class UserLoginVO {

    public int userid;
    public String access_token;
    public String username;
    public String fullname;
    public String profilepic;
    public String email;
}
