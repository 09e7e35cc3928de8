/*
 * Final class with no members, named for the style resource group.
 */
package com.priledor.ocrlib;

public final class R$style {
}
