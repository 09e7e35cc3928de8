/*
 * Final class with no members, named for the string resource group.
 */
package com.priledor.ocrlib;

public final class R$string {
}
