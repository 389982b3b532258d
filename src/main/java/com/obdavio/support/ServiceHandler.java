/*
 * The suggestion dialogs create one before each upload; the upload itself is made by their
 * newpinlocation tasks.
 */
package com.obdavio.support;

public class ServiceHandler {
}
