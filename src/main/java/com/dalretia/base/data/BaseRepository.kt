package com.dalretia.base.data

/**
 * The repository every view model holds (ViewModelFactory.repository); the services themselves
 * come from RetrofitFactory.
 */
class BaseRepository
