package com.cytezo.candidate.features.search.model

/**
 * One option of a JobFilters entry. No code reads an option's values, so Gson ignores its keys.
 */
class JobFilterOptions
