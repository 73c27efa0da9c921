#!/usr/bin/env python3
"""Stand-in for the app server (https://service.example), for runs and tests on this machine.

It serves the endpoints the app calls, on loopback, from the data it holds: one JSON file per area
in its data folder, read on every request and written back when a request changes it. Each module
in routes/ serves one area: ROUTES maps (method, path) to handler(store, params), whose reply is a
dict (sent as JSON), a str (plain text), bytes (a file) or an int (an error status); params['_headers'] holds
the request headers. Runs that the app uploads are read from the same Redis the app writes to.

    python3 stubs/server/app_server.py [--port 18080] [--data stubs/server/data]
        [--redis-port 6379] [--redis-password PASSWORD]

The app is pointed at it by the daegu.server system property, and at the Redis server by
daegu.redis.host, daegu.redis.port and daegu.redis.password.
"""
import argparse
import importlib.util
import json
import os
import socket
import threading
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


class Store:
    """The server's data: data/<name>.json, one file per area."""

    def __init__(self, folder, redis):
        self.folder = folder
        self.redis = redis
        self.lock = threading.RLock()

    def path(self, name):
        return os.path.join(self.folder, name + '.json')

    def load(self, name):
        with self.lock, open(self.path(name), encoding='utf-8') as f:
            return json.load(f)

    def save(self, name, data):
        with self.lock, open(self.path(name), 'w', encoding='utf-8') as f:
            json.dump(data, f, ensure_ascii=False, indent=1)


class Redis:
    """A small RESP client: one connection a command, enough for the server's own reads and writes."""

    def __init__(self, port, password):
        self.port = port
        self.password = password

    def command(self, db, *args):
        with socket.create_connection(('127.0.0.1', self.port), timeout=5) as sock:
            stream = sock.makefile('rwb')
            replies = []
            for command in ([('AUTH', self.password)] if self.password else []) + [('SELECT', db), args]:
                parts = [str(a).encode('utf-8') if not isinstance(a, bytes) else a for a in command]
                stream.write(b'*%d\r\n' % len(parts) + b''.join(b'$%d\r\n%s\r\n' % (len(p), p) for p in parts))
                stream.flush()
                replies.append(self.read(stream))
            return replies[-1]

    def read(self, stream):
        line = stream.readline().rstrip(b'\r\n')
        kind, rest = line[:1], line[1:]
        if kind == b'+':
            return rest.decode()
        if kind == b'-':
            raise RuntimeError(rest.decode())
        if kind == b':':
            return int(rest)
        if kind == b'$':
            size = int(rest)
            if size < 0:
                return None
            data = stream.read(size + 2)[:-2]
            return data.decode('utf-8')
        if kind == b'*':
            size = int(rest)
            return None if size < 0 else [self.read(stream) for _ in range(size)]
        raise RuntimeError('unexpected reply %r' % line)


def load_routes():
    routes = {}
    folder = os.path.join(HERE, 'routes')
    for name in sorted(os.listdir(folder)):
        if name.endswith('.py'):
            spec = importlib.util.spec_from_file_location('routes.' + name[:-3], os.path.join(folder, name))
            module = importlib.util.module_from_spec(spec)
            spec.loader.exec_module(module)
            routes.update(module.ROUTES)
    return routes


class Handler(BaseHTTPRequestHandler):
    routes = {}
    store = None

    def read_params(self, url):
        params = {k: v[-1] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length) if length else b''
        content_type = self.headers.get('Content-Type', '')
        if content_type.startswith('application/json') and body:
            params.update(json.loads(body.decode('utf-8')))
        elif content_type.startswith('multipart/form-data'):
            message = BytesParser(policy=HTTP).parsebytes(b'Content-Type: ' + content_type.encode() + b'\r\n\r\n' + body)
            for part in message.iter_parts():
                name = part.get_param('name', header='content-disposition')
                data = part.get_payload(decode=True)
                filename = part.get_filename()
                params[name] = {'filename': filename, 'data': data} if filename else data.decode('utf-8')
        elif body:
            # a form field sent several times (a Retrofit @Field list) keeps all its values
            params.update({k: v[-1] if len(v) == 1 else v for k, v in parse_qs(body.decode('utf-8')).items()})
        return params

    def handle_method(self, method):
        url = urlparse(self.path)
        path = unquote(url.path)
        route = self.routes.get((method, path))
        if route is None:
            prefix = next((p for m, p in self.routes if m == method and p.endswith('/') and path.startswith(p)), None)
            route = self.routes.get((method, prefix))
        if route is None:
            self.send_error(404)
            return
        params = self.read_params(url)
        params['_path'] = path
        params['_headers'] = self.headers
        reply = route(self.store, params)
        if reply is None or isinstance(reply, int):
            self.send_error(reply or 404)
            return
        if isinstance(reply, (dict, list)):
            payload, content_type = json.dumps(reply, ensure_ascii=False).encode('utf-8'), 'application/json; charset=utf-8'
        elif isinstance(reply, str):
            payload, content_type = reply.encode('utf-8'), 'text/plain; charset=utf-8'
        else:
            payload, content_type = reply, 'application/octet-stream'
        self.send_response(200)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        self.handle_method('GET')

    def do_POST(self):
        self.handle_method('POST')

    def do_DELETE(self):
        self.handle_method('DELETE')

    def log_message(self, format, *args):
        pass


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=18080)
    parser.add_argument('--data', default=os.path.join(HERE, 'data'))
    parser.add_argument('--redis-port', type=int, default=6379)
    parser.add_argument('--redis-password', default='')
    args = parser.parse_args()
    Handler.routes = load_routes()
    Handler.store = Store(args.data, Redis(args.redis_port, args.redis_password))
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('app server stand-in on http://127.0.0.1:%d' % args.port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
