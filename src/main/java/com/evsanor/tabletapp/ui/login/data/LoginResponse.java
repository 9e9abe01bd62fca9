/*
 * Binds the shared BaseResponse envelope to a UserModelWrapper payload, which is the shape of a
 * login reply.
 */
package com.evsanor.tabletapp.ui.login.data;

import com.evsanor.tabletapp.base.BaseResponse;

public class LoginResponse extends BaseResponse<UserModelWrapper> {
}
