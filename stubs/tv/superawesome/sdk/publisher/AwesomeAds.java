// Stand-in for tv.superawesome.sdk.publisher.AwesomeAds (SuperAwesome).
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
