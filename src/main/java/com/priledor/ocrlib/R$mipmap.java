/*
 * Final class with no members, named for the mipmap resource group.
 */
package com.priledor.ocrlib;

public final class R$mipmap {
}
