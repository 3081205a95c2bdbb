/*
 * The data source that TasksRepository asks for network results.
 */
package com.ixlador.base.data.remote;

import com.ixlador.base.data.DataSource;

public interface RemoteDataSource extends DataSource {
}
