/*
 * Exposes DbCluster's companion to the inline dbCluster builder in StartDbClusterResponse.
 */
package aws.sdk.kotlin.services.docdb.model

@PublishedApi
internal val awsSdkKotlinServicesDocdbModelDbClusterDslBuilderRef = DbCluster.Companion
