/*
 * Fixes BaseResponse's type parameter to MenuCategoryResponseWrapper and adds no members.
 */
package com.evsanor.tabletapp.models.menu;

import com.evsanor.tabletapp.base.BaseResponse;

public class MenuCategoryResponse extends BaseResponse<MenuCategoryResponseWrapper> {


}
