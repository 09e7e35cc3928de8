/*
 * Final class with no members, named for the color resource group.
 */
package com.priledor.ocrlib;

public final class R$color {
}
