/*
 * Declares a singleton object that has no members.
 */
package com.prirevik.fd.utils

object KDBUtils
