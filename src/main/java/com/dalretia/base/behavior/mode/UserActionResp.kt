/*
 * Declares an empty response type with no fields or methods.
 */
package com.dalretia.base.behavior.mode

class UserActionResp()
