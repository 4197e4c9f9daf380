/*
 * Tests whether a whole string matches Android's email or phone pattern; null input throws
 * NullPointerException.
 */
package com.calralio.riims.util;

public class ValidationCls
{

    public boolean isValidMail(String email)
    {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isValidMobile(String phone)
    {
        return android.util.Patterns.PHONE.matcher(phone).matches();
    }
}
