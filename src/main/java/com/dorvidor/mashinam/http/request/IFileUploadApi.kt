package com.dorvidor.mashinam.http.request

/**
 * 文件上传
 */
interface IFileUploadApi {
}
