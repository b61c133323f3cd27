/*
 * An empty module that only re-exports FavoriteDI's bindings through includes.
 */
package module.feature.favorite.data.di;

@dagger.Module(
  includes = FavoriteDI.class
)
public final class HiltWrapper_FavoriteDI {
}
