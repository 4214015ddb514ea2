package com.galmelio.androidapps.galmelio.modal.modules;

import com.galmelio.androidapps.galmelio.modal.UserLoginVO;

/**
 * The answer of the sign-in endpoint (Gson model).
 */
public class UserLoginApiResultVO {

    public int error;
    public String errormessage;
    public UserLoginVO results;
}
