/*
 * Makes one PNG image reachable as Res.drawable.QRIS, so Compose code can load it with the
 * resources library. The empty qualifier set means the single file serves every configuration.
 */
@file:OptIn(InternalResourceApi::class)

package keikopos.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Hand-written: Maven has no Compose resource generator to write this class.
object Res {
    object drawable
}

private val qris = DrawableResource(
    "drawable:QRIS",
    setOf(ResourceItem(emptySet(), "composeResources/keikopos.composeapp.generated.resources/drawable/QRIS.png", -1, -1))
)

val Res.drawable.QRIS: DrawableResource get() = qris
