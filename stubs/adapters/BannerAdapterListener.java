// Stand-in for the mediation SDK's banner listener type (implemented by Hf).
package adapters;

public interface BannerAdapterListener {
}
